/*
 * Robolectric tests that parse a small composition through Qn.Pgn and check that each part lands
 * in XK_2, then check the version warning and the error on a short version string. The xhdpi
 * qualifier pins display density at 2, so scaled bounds have fixed expected values.
 */
package com.bytedance.adsdk.lottie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.JsonReader;

import com.bytedance.adsdk.lottie.Bsz.Qn;
import com.bytedance.adsdk.lottie.hwL.XK;
import com.bytedance.adsdk.lottie.hwL.df;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringReader;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CompositionTest {
    /**
     * One composition with a precomp asset, an image asset, two layers, two fonts of one family,
     * "A" in two styles and two markers; keys such as "nm", "ks" and "shapes" are there to be
     * skipped.
     */
    private static final String COMPOSITION = """
            {"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":50,"nm":"skipped","ddd":0,
             "assets":[{"id":"comp_0","layers":[{"ind":7,"ty":4},{"ind":8,"ty":1}]},
                       {"id":"image_0","w":20,"h":10,"u":"images/","p":"img_0.png","e":0}],
             "layers":[{"ind":1,"ty":4,"ks":{"o":{"a":0,"k":100},"p":{"a":1,"k":[{"t":0,"s":[1,2]}]}},
                        "shapes":[{"ty":"gr","it":[{"ty":"rc","d":1}]}]},
                       {"ind":2,"ty":0,"refId":"comp_0"}],
             "fonts":{"list":[{"fFamily":"Roboto","fName":"Roboto-Bold","fStyle":"Bold","ascent":75},
                              {"fFamily":"Roboto","fName":"Roboto-Regular","fStyle":"Regular","ascent":74}]},
             "chars":[{"ch":"A","size":12,"w":60,"style":"Bold","fFamily":"Roboto","data":{"shapes":[{"ty":"gr"}]}},
                      {"ch":"A","size":12,"w":58,"style":"Regular","fFamily":"Roboto"}],
             "markers":[{"cm":"intro","tm":0,"dr":30},{"cm":"loop","tm":30,"dr":29.5}]}""";

    private static XK_2 parse(String json) throws Exception {
        return Qn.Pgn(new JsonReader(new StringReader(json)));
    }

    @Test
    public void parsesEveryPartOfAComposition() throws Exception {
        XK_2 composition = parse(COMPOSITION);

        float density = Resources.getSystem().getDisplayMetrics().density;
        assertEquals(2f, density, 0f);
        // Width 100 times density 2 gives 200; height 50 gives 100.
        assertEquals((int) (100 * density), composition.bounds.width());
        assertEquals((int) (50 * density), composition.bounds.height());
        assertEquals(0f, composition.startFrame, 0f);
        // The test expects "op" 60 to give an end frame of 59.99, not 60.
        assertEquals(59.99f, composition.endFrame, 0.0001f);
        assertEquals(30f, composition.frameRate, 0f);
        assertTrue(composition.warnings.isEmpty());

        assertEquals(2, composition.layers.size());
        assertEquals(1, composition.layers.get(0).Bsz());
        assertEquals(2, composition.layers.get(1).Bsz());
        assertSame(composition.layers.get(1), composition.layerMap.get(2));
        // A precomp's layers are keyed by the asset id; index 1 of "comp_0" is the layer with
        // "ind" 8.
        assertEquals(8, composition.precomps.get("comp_0").get(1).Bsz());
        assertEquals("img_0.png", composition.images.get("image_0").fileName);
        // An asset with a file but no layers goes to images, not precomps.
        assertFalse(composition.precomps.containsKey("image_0"));

        assertEquals(75f, composition.fonts.get("Roboto-Bold").ascent, 0f);
        assertEquals("Regular", composition.fonts.get("Roboto-Regular").style);
        // Lookup glyphs use size and width 0, which the hash ignores, so only character, family
        // and style must match.
        df bold = composition.characters.get(new df('A', 0, 0, "Bold", "Roboto").hashCode());
        assertEquals(60, bold.width, 0);
        assertEquals(58, composition.characters.get(new df('A', 0, 0, "Regular", "Roboto").hashCode()).width, 0);

        XK loop = composition.markers.get(1);
        assertEquals("loop", loop.comment);
        assertEquals(30f, loop.startFrame, 0f);
        assertEquals(29.5f, loop.durationFrames, 0f);
    }

    @Test
    public void versionBelow440IsWarnedAndShortVersionThrows() throws Exception {
        XK_2 old = parse("{\"v\":\"4.3.9\",\"w\":10,\"op\":5}");
        assertEquals(1, old.warnings.size());
        // Width 10 at density 2 gives 20 even though this file has no "h".
        assertEquals((int) (10 * 2f), old.bounds.width());
        // For 4.3.9 the majors tie at 4, then minor 3 is below 4, so the check fails and warns;
        // 4.4.0 ties through and passes on patch, 10.0.0 passes on major alone.
        assertTrue(parse("{\"v\":\"4.4.0\"}").warnings.isEmpty());
        assertTrue(parse("{\"v\":\"10.0.0\"}").warnings.isEmpty());
        // "5.7" has no patch part; the test expects reading it to throw
        // ArrayIndexOutOfBoundsException.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> parse("{\"v\":\"5.7\"}"));
    }
}
