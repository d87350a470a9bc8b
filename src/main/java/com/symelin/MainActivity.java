/*
 * Unity player activity that forwards its lifecycle callbacks to the MuseSdk singleton and relays
 * ad events to the Unity scene as JSON strings. In onCreate, ad consent metadata is written first,
 * then MuseSdk receives the create call. After that, a listener is added on MaxAdSdk whose events
 * are flattened into JSON and sent through callUnity. The activity also offers an in-app review
 * request with a store-page fallback.
 */
package com.symelin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.b2x.IMessage;
import com.b2x.MuseSdk;
import com.b2x.SdkEvent;
import com.b2x.max.MaxAdSdk;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
    private static final String TAG = "Unity AdSdk";
    private static final String PROCESS = "MagicPiano5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("Unity","MainActivity On Create");
        // super.onCreate runs first so the Unity player is set up before the metadata and SDK
        // calls.
        super.onCreate(savedInstanceState);
        SetUnityAdMetaData();
        MuseSdk.Inst().onActivityCreate(this, savedInstanceState);
        MaxAdSdk.Inst().addListener(new IMessage() {
            @Override
            public void onMessage(int event_id, Object event) {
                // The cast runs before the null check, so a null event passes through and is
                // ignored, while an object of another type would throw here.
                SdkEvent sdkEvent = (SdkEvent) event;
                if (sdkEvent != null) {
                    JSONObject js = new JSONObject();
                    try {
                        js.put("type", event_id);
                        js.put("instType", sdkEvent.instType);
                        js.put("revenue", sdkEvent.revenue);
                        js.put("isReward", sdkEvent.isReward);
                        js.put("adNetwork", sdkEvent.adNetwork);
                        js.put("adUnitId", sdkEvent.adUnitId);
                        js.put("displayName", sdkEvent.displayName);
                        js.put("placement", sdkEvent.adNetworkPlacement);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callUnity(js);
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MuseSdk.Inst().onActivityResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MuseSdk.Inst().onActivityPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        MuseSdk.Inst().onActivityStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        MuseSdk.Inst().onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MuseSdk.Inst().onActivityDestroy();
    }

    /**
     * Asks Play for review info and launches the review flow when it arrives. If the request task
     * fails, or creating or starting it throws, the store listing for this package is opened
     * instead.
     */
    public void OpenStoreRateInApp(){
        ReviewManager manager = ReviewManagerFactory.create(this);
        try{
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    // this is the activity here, since a lambda has no receiver of its own.
                    Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnCompleteListener(task1 -> {
                        Log.d("Unity","OpenStoreRate launchReview  finished");
                    });
                    Log.d("Unity","OpenStoreRate success");
                }else{
                    Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + getPackageName() ) );
                    startActivity(intent);
                    Log.d("Unity","OpenStoreRate other ");
                }
            });
        }catch (Exception e){
            // Covers exceptions thrown synchronously while requesting the flow; failures reported
            // later arrive in the task listener instead.
            Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse( "http://play.google.com/store/apps/details?id=" + getPackageName() ) );
            startActivity(intent);
            Log.d("Unity","OpenStoreRateInApp");
        }

    }

    public void SetUnityAdMetaData(){
        Log.d("Unity","MainActivity SetUnityAdMetaData");
        // Two separate MetaData objects each set one consent flag to true and commit on their own.
        final MetaData metaData = new MetaData(this);
        //GDPR:
        metaData.set("privacy.consent", Boolean.TRUE);
        metaData.commit();
        final MetaData metaData2 = new MetaData(this);
        //PIPL:
        metaData2.set("pipl.consent", Boolean.TRUE);
        metaData2.commit();
    }

    public void callUnity(JSONObject jsonObject){
        if(jsonObject!=null){
            SendMessageToUnity(jsonObject.toString());
        }
    }

    public void SendMessageToUnity(String json)
    {
        // Delivers the string to the OnMsgCallback method on the Unity object named SdkCallback.
        UnityPlayer.UnitySendMessage("SdkCallback", "OnMsgCallback", json);
    }

}
