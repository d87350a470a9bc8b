package com.symelin.app.unity;

/**
 * Resource id constants.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int app_icon = 0x7f07008f;

        private drawable() {
        }
    }

    public static final class style {
        public static final int AppTheme = 0x7f120027;
        public static final int AppTheme_SwipeBack = 0x7f120028;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 0x7f140004;

        private xml() {
        }
    }
}
