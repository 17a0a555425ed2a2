/*
 * Shows a full-screen detail page for a video ad. onCreate reads the ad text, link settings, video
 * path and icon bytes from the launching Intent, then initView binds the views, fills them and
 * wires up the clicks. A frame taken from the video is used twice: as a sharp cover image, and as
 * a background that is blurred once layout has run. Tapping close reports a closed event to
 * LanmeLorDispatcher and finishes the activity; tapping the detail area or the action bar reports
 * a click and passes linkType, openType and actionUrl to toAction.
 */
package com.lanmelor.randers.video.video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelor.R;
import com.lanmelor.main.LanmeLorDispatcher;
import com.lanmelor.randers.LanmeLorBaseActivity;
import com.lanmelor.sdkutils.BlurBitmapUtil;

public class AdInfoDetialAvtivity extends LanmeLorBaseActivity implements View.OnClickListener{
    private static final String TAG = "AdInfoDetialAvtivity";
    /**
     * Local or remote video source given to MediaMetadataRetriever; if the retriever cannot open
     * it, setDataSource throws and onCreate finishes the activity.
     */
    String videoPath;
    RelativeLayout rl_adwin_action_info;
    TextView tv_adwin_ad_detial_title;
    TextView tv_adwin_ad_detial_desc;
    TextView tv_adwin_ad_detial_cta;
    String adwinCTA;
    String adDesc;
    String adTitle;
    String adicon;
    String actionUrl;
    String openType;
    String linkType;
    ImageView iv_adwin_ad_detial_icon;
    Bitmap iconBitmap;
    ImageView iv_adwin_ad_detial_bg;
    ImageView iv_adwin_ad_detial_info;
    ImageView iv_adwin_ad_detial_close;
    ImageView iv_adwin_ad_datial_about;
    /**
     * Encoded image bytes passed in the Intent under "iconBitmap"; if they are null, the icon view
     * is given a null bitmap and stays empty.
     */
    byte[] iconBytes;


    RelativeLayout rl_adwin_ad_detial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mg_ad_info_detial);
        // The Intent reads and initView share one try block, so any setup failure, including a bad
        // video path, ends in finish() rather than a half-filled screen.
        try{
            videoPath = getIntent().getStringExtra("videoUrl");
            adwinCTA = getIntent().getStringExtra("adwinCTA");
            adDesc = getIntent().getStringExtra("adDesc");
            adTitle = getIntent().getStringExtra("adTitle");
            adicon = getIntent().getStringExtra("adicon");
            actionUrl = getIntent().getStringExtra("actionUrl");
            openType = getIntent().getStringExtra("openType");
            linkType = getIntent().getStringExtra("linkType");
            iconBytes = getIntent().getByteArrayExtra("iconBitmap");
            initView();
        }catch (Exception e){
            e.printStackTrace();
            finish();
        }

    }

    public void initView(){
        iv_adwin_ad_detial_bg = findViewById(R.id.iv_adwin_ad_detial_bg);
        iv_adwin_ad_detial_info = findViewById(R.id.iv_adwin_ad_detial_info);
        iv_adwin_ad_detial_icon = findViewById(R.id.iv_adwin_ad_detial_icon);
        tv_adwin_ad_detial_title = findViewById(R.id.tv_adwin_ad_detial_title);
        iv_adwin_ad_detial_close = findViewById(R.id.iv_adwin_ad_detial_close);
        tv_adwin_ad_detial_desc = findViewById(R.id.tv_adwin_ad_detial_desc);
        rl_adwin_ad_detial = findViewById(R.id.rl_adwin_ad_detial);
        tv_adwin_ad_detial_cta = findViewById(R.id.tv_adwin_ad_detial_cta);
        iv_adwin_ad_datial_about = findViewById(R.id.iv_adwin_ad_datial_about);

        rl_adwin_action_info = findViewById(R.id.rl_adwin_action_info);
        rl_adwin_action_info.setOnClickListener(this::onClick);
        iv_adwin_ad_detial_close.setOnClickListener(this::onClick);
        rl_adwin_ad_detial.setOnClickListener(this::onClick);
        iv_adwin_ad_datial_about.setOnClickListener(this::onClick);


        // The close button is only made visible 3000 ms after setup, so until then it shows
        // whatever visibility the layout declares.
        iv_adwin_ad_detial_close.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_adwin_ad_detial_close.setVisibility(View.VISIBLE);
            }
        },3000);

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        // getFrameAtTime() with no argument returns a representative frame from anywhere in the
        // video, and it can be null if no frame can be decoded.
        Bitmap bitmap = mmr.getFrameAtTime();

        // The background first gets the raw frame with FIT_CENTER; showBlurImageView later
        // replaces it with a blurred copy.
        iv_adwin_ad_detial_bg.setImageBitmap(bitmap);
        iv_adwin_ad_detial_bg.setScaleType(ImageView.ScaleType.FIT_CENTER);

        iv_adwin_ad_detial_info.setImageBitmap(bitmap);
        iv_adwin_ad_detial_info.setScaleType(ImageView.ScaleType.CENTER_CROP);

        tv_adwin_ad_detial_title.setText(adTitle);
        tv_adwin_ad_detial_desc.setText(adDesc);
        tv_adwin_ad_detial_cta.setText(adwinCTA);

        // The blur runs in a posted task, so it happens after this method returns and after the
        // bitmap above has been set.
        showBlurImageView(iv_adwin_ad_detial_bg);

        // Null options make getPicFromBytes use BitmapFactory's default decoding.
        iv_adwin_ad_detial_icon.setImageBitmap(getPicFromBytes(iconBytes,null));



    }

    @Override
    public void onClick(View view) {
        // Events are chosen by view id. The detail area and the action bar share one click path,
        // and the about icon has a listener but does nothing.
        if( view.getId() == R.id.iv_adwin_ad_detial_close ){
            LanmeLorDispatcher.dispatcherResult("Interstitial_onADClosed", "");
            finish();
        }else if(view.getId() == R.id.rl_adwin_ad_detial || view.getId() == R.id.rl_adwin_action_info){
            LanmeLorDispatcher.dispatcherResult("onAdVideoBarClick","");
            toAction(linkType,openType,actionUrl);
        }else if(view.getId() == R.id.iv_adwin_ad_datial_about){

        }
    }


    /**
     * Posts a task that measures the view with UNSPECIFIED specs so it takes its content's natural
     * size, and lays it out at the origin. It then takes the drawing cache as a bitmap, blurs it
     * with radius 20 using BlurBitmapUtil, and swaps it in with CENTER_CROP. If the cache is null
     * the view is left unchanged.
     */
    public void showBlurImageView(final ImageView imageView){
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                imageView.layout(0, 0, imageView.getMeasuredWidth(),
                        imageView.getMeasuredHeight());

                imageView.buildDrawingCache();
                imageView.setDrawingCacheEnabled(true);
                Bitmap bitmap = imageView.getDrawingCache();
                if (bitmap != null){
                    Bitmap blurBitmap = BlurBitmapUtil.blurBitmap(AdInfoDetialAvtivity.this, bitmap, 20);
                    imageView.setImageBitmap(blurBitmap);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

            }
        });
    }

    /**
     * Decodes the whole byte array and returns null when bytes is null. BitmapFactory also returns
     * null for data it cannot decode.
     */
    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        if (bytes != null){
            if (opts != null){
                return BitmapFactory.decodeByteArray(bytes, 0,bytes.length,opts);
            }else{
                return BitmapFactory.decodeByteArray(bytes, 0,bytes.length);
            }
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
