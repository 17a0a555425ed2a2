/*
 * Shows a series home screen built by DouYinSDK inside a hosted fragment, with an optional title
 * bar controlled by the fragment arguments. onCreateView inflates the layout and initView stores
 * the header and content views. onInit then sets the header visibility from the arguments, builds
 * the series layout through initLayout, and wires the back and search buttons. initLayout asks
 * getJsonObject for per-channel series IDs parsed from MgShortGlobal's customInfo and passes them
 * to the SDK when present. The lifecycle overrides forward to the layout held in
 * iSeriesHomeLayout, and onSuccess reruns initLayout on the main thread.
 */
package com.pelmebex.shortplay.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.DouYinSDK;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.shortplay.R;
import com.pelmebex.start.model.MgShortGlobal;
import com.telredor.interfaces.IhttpCallBack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * As an IhttpCallBack, onSuccess triggers a rebuild of the series layout through handler, and
 * onError only logs.
 */
public class FoundInfoFragment extends HostFragment implements IhttpCallBack {
    private static final String TAG = "FoundInfoFragment";
    ImageView ivBack;
    TextView tvTitle;
    RelativeLayout layoutTitle;
    LinearLayout layout_content;
    /**
     * Stays null until initLayout gets a layout from the SDK, and the lifecycle methods skip the
     * forward while it is null. Each initLayout call replaces it, so only the newest layout
     * receives lifecycle calls.
     */
    ISeriesHomeLayout iSeriesHomeLayout;
    ImageView ivFountSearch;
    /**
     * Bound to the main looper so that initLayout, which adds views, runs on the UI thread even if
     * onSuccess arrives on another thread. Every message triggers the same rebuild, whatever its
     * what value.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initLayout();
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        View view=inflater.inflate(R.layout.mg_layout_tab3,container,false);
        initView(view);
        return view;
    }

    /**
     * Only stores view references and sets no visibility or listeners, so onInit depends on it
     * having run first.
     */
    public void initView(View view) {
        ivBack=view.findViewById(R.id.iv_back);
        ivFountSearch=view.findViewById(R.id.iv_fount_search);
        tvTitle=view.findViewById(R.id.tv_title);
        layoutTitle=view.findViewById(R.id.layout_title);
        layout_content=view.findViewById(R.id.layout_content);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // HostFragment runs onInit once the views from onCreateView exist, because onInit touches
        // the views initView stored.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onInit() {
        try {
            // There are three header modes. With no arguments the bar stays visible but back,
            // title and search are hidden. With params1 false the whole bar is hidden. With
            // params1 true the bar and title show, and back and search each follow their own flag.
            // Missing keys read as false: arguments with only params1 true and shortBack true show
            // back and hide search.
            if (getArguments()!=null) {
                Log.d(TAG, "onInit: true");
                boolean key=getArguments().getBoolean("params1");
                if (!key){
                    Log.d(TAG, "params1: false");
                    ivBack.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.GONE);
                    layoutTitle.setVisibility(View.GONE);
                    ivFountSearch.setVisibility(View.GONE);
                }else{
                    Log.d(TAG, "params1: true");
                    boolean shortBack=getArguments().getBoolean("shortBack");
                    if (shortBack) {
                        ivBack.setVisibility(View.VISIBLE);
                    }else{
                        ivBack.setVisibility(View.GONE);
                    }
                    boolean shortSearch=getArguments().getBoolean("shortSearch");
                    if (shortSearch) {
                        ivFountSearch.setVisibility(View.VISIBLE);
                    }else{
                        ivFountSearch.setVisibility(View.GONE);
                    }
                    String shortTitleName=getArguments().getString("shortTitleName");
                    // A null title keeps whatever text the layout already holds, but the title
                    // view is still made visible below.
                    if (shortTitleName!=null) {
                        tvTitle.setText(shortTitleName);
                    }
                    tvTitle.setVisibility(View.VISIBLE);
                    layoutTitle.setVisibility(View.VISIBLE);
                }
            }else{
                Log.d(TAG, "onInit: false");
                ivBack.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                layoutTitle.setVisibility(View.VISIBLE);
                ivFountSearch.setVisibility(View.GONE);
            }
            // Runs in every header mode. initLayout catches its own exceptions, so a failed build
            // still lets the listeners below be set.
            initLayout();
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes the whole host activity rather than popping just this fragment.
                    getActivity().finish();
                }
            });
            ivFountSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: openSearch");
                    // Opens search in a new HostActivity, passing SearchMainFragment's class in
                    // the param_class extra.
                    Intent intent = new Intent(v.getContext(), HostActivity.class);
                    intent.putExtra("param_class", SearchMainFragment.class);
                    v.getContext().startActivity(intent);
                };
            });
        }catch (Exception e){
            // An exception at any step skips the remaining steps, so the header can be left half
            // configured and the listeners unset.
            e.printStackTrace();
        }
    }

    /**
     * Appends a new SDK view to layout_content on each call, then edits the SDK's view tree: the
     * first child of its first child gets a white background, and the child at index 3 is removed.
     * Both branches make the same edits and differ only in whether the config carries series IDs.
     */
    public void initLayout() {
        try {
            // A failure while reading the IDs falls back to the no-ID layout, as a false
            // "success" does.
            JSONObject jsonObject=null;
            try {
                jsonObject=getJsonObject();
            }catch (Exception e){
                e.printStackTrace();
            }
            if (jsonObject!=null) {
                Log.d(TAG, "initLayout: json:"+jsonObject.toString());
                SeriesHomeLayoutConfig config = new SeriesHomeLayoutConfig
                        .Builder()
                        .setSeries(jsonObject)
                        .setHideTitle(true).build();
                // getActivity() is the context here, so this has to run while the fragment is
                // attached.
                iSeriesHomeLayout = DouYinSDK.getInstance().createSeriesHomeLayout(getActivity(), config);
                if (iSeriesHomeLayout.getView()!=null) {
                    layout_content.addView(iSeriesHomeLayout.getView());
                    // The casts and getChildAt(0) expect the SDK view to be a ViewGroup whose
                    // first child is also a ViewGroup. Any other shape throws into the outer catch
                    // after the view has already been added.
                    ViewGroup viewGroup1 = (ViewGroup) iSeriesHomeLayout.getView();
                    ViewGroup viewGroup2 = (ViewGroup) viewGroup1.getChildAt(0);
                    // Only index 0 is acted on, so the loop just recolors the first child and does
                    // nothing when viewGroup2 has no children.
                    for (int i = 0; i < viewGroup2.getChildCount(); i++) {
                        View childView = viewGroup2.getChildAt(i);
                        if (i == 0) {
                            childView.setBackgroundColor(Color.WHITE);
                        }
                    }

                    viewGroup2.removeViewAt(3);
                }else{
                    Log.d(TAG, "initLayout: iSeriesHomeLayout view  is null");
                }
            }else{
                SeriesHomeLayoutConfig config = new SeriesHomeLayoutConfig
                        .Builder()
                        .setHideTitle(true).build();
                iSeriesHomeLayout = DouYinSDK.getInstance().createSeriesHomeLayout(getActivity(), config);
                if (iSeriesHomeLayout.getView()!=null) {
                    layout_content.addView(iSeriesHomeLayout.getView());
                    ViewGroup viewGroup1 = (ViewGroup) iSeriesHomeLayout.getView();
                    ViewGroup viewGroup2 = (ViewGroup) viewGroup1.getChildAt(0);
                    for (int i = 0; i < viewGroup2.getChildCount(); i++) {
                        View childView = viewGroup2.getChildAt(i);
                        if (i == 0) {
                            childView.setBackgroundColor(Color.WHITE);
                        }
                    }
                    viewGroup2.removeViewAt(3);
                }else{
                    Log.d(TAG, "initLayout: iSeriesHomeLayout view  is null");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object content, int type, Object[] objects) {
        Log.d(TAG, "onSuccess: content:" + content.toString());
        // Only queues the rebuild, and initLayout runs later on the main thread. content is logged
        // but not passed on.
        handler.sendEmptyMessage(1001);
    }

    @Override
    public void onError(String content, int code, int type, Object[] objects) {
        // Errors are only logged: no message is sent and no layout is rebuilt.
        Log.d(TAG, "onError: " + content);

    }

    /**
     * Expects customInfo to hold JSON shaped like
     * {"success":true,"data":{"channel1_series_id":[...],...,"channel4_series_id":[...]}}. It
     * returns null when success is false. It throws JSONException when the JSON is invalid or the
     * success key or any of the four arrays is missing.
     */
    private JSONObject getJsonObject() throws JSONException {
        JSONObject obj=new JSONObject();
        JSONObject jsonObjectCustom=new JSONObject(MgShortGlobal.getInstance().customInfo);
        boolean success=jsonObjectCustom.getBoolean("success");
        if (success) {
            JSONObject jsonObject1 = jsonObjectCustom.getJSONObject("data");
            JSONArray channel1_series_id = jsonObject1.getJSONArray("channel1_series_id");
            Log.d(TAG, "getJsonObject: channel1_series_id:" + channel1_series_id.length());
            JSONArray channel2_series_id = jsonObject1.getJSONArray("channel2_series_id");
            Log.d(TAG, "getJsonObject: channel2_series_id:" + channel2_series_id.length());
            JSONArray channel3_series_id = jsonObject1.getJSONArray("channel3_series_id");
            Log.d(TAG, "getJsonObject: channel3_series_id:" + channel3_series_id.length());
            JSONArray channel4_series_id = jsonObject1.getJSONArray("channel4_series_id");
            // Each ID goes through its string form, so numeric and string IDs both become longs:
            // "7001" and 7001 each yield 7001L. A non-numeric ID throws NumberFormatException,
            // which is not a JSONException.
            JSONArray channel1 = new JSONArray();
            for (int i = 0; i < channel1_series_id.length(); i++) {
                String series_id = channel1_series_id.get(i).toString();
                channel1.put(Long.parseLong(series_id));
            }
            JSONArray channel2 = new JSONArray();
            for (int i = 0; i < channel2_series_id.length(); i++) {
                String series_id = channel2_series_id.get(i).toString();
                channel2.put(Long.parseLong(series_id));
            }
            JSONArray channel3 = new JSONArray();
            for (int i = 0; i < channel3_series_id.length(); i++) {
                String series_id = channel3_series_id.get(i).toString();
                channel3.put(Long.parseLong(series_id));
            }
            JSONArray channel4 = new JSONArray();
            for (int i = 0; i < channel4_series_id.length(); i++) {
                String series_id = channel4_series_id.get(i).toString();
                channel4.put(Long.parseLong(series_id));
            }
            // All four keys are always written once success is true; an empty source array gives
            // an empty channel array rather than a missing key.
            obj.put("channel1_series_id", channel1);
            obj.put("channel2_series_id", channel2);
            obj.put("channel3_series_id", channel3);
            obj.put("channel4_series_id", channel4);
            return obj;
        }else{
            return null;
        }
    }

    /**
     * Each lifecycle override calls super first, then forwards the same event to the current SDK
     * layout if one has been built.
     */
    public void onStart() {
        super.onStart();
        if (iSeriesHomeLayout != null) {
            iSeriesHomeLayout.onStart();
        }
    }

    public void onResume() {
        super.onResume();
        if (iSeriesHomeLayout != null) {
            iSeriesHomeLayout.onResume();
        }
    }

    public void onPause() {
        super.onPause();
        if (iSeriesHomeLayout != null) {
            iSeriesHomeLayout.onPause();
        }
    }

    public void onStop() {
        super.onStop();
        if (iSeriesHomeLayout != null) {
            iSeriesHomeLayout.onStop();
        }
    }

    /**
     * Only the layout currently held is destroyed; layouts replaced by a later initLayout call get
     * no onDestroy from here.
     */
    public void onDestroy() {
        super.onDestroy();
        if (iSeriesHomeLayout != null) {
            iSeriesHomeLayout.onDestroy();
        }

    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
