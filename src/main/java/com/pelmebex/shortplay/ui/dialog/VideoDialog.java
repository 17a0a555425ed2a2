/*
 * Shows progress toward a target of 1000 read from MgShortCache as a bar, a percentage and the
 * amount still needed, plus an action area and a close icon that pass taps to a listener. The
 * listener is called without a null check, so it must be set before the user can tap. The cached
 * count is read once, in onCreate.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmebex.shortplay.R;
import com.pelmebex.shortplay.ui.cache.MgShortCache;

public class VideoDialog extends Dialog {

    ImageView iv_video_ad_close;
    TextView tv_video_vx_count;
    TextView tv_video_export_count;
    ProgressBar view_video_hongbao_progress;
    /**
     * Count read from the cache in onCreate; it is 0 until then.
     */
    int exportCardCount = 0;
    RelativeLayout rl_video_open_ad;
    OnSignDialogClick onSignDialogClick;

    public VideoDialog(Context context) {
        super(context);
    }

    public VideoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOnSignDialogClick(OnSignDialogClick onSignDialogClick){
        this.onSignDialogClick = onSignDialogClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_dialog);
        iv_video_ad_close = findViewById(R.id.iv_video_ad_close);
        tv_video_vx_count = findViewById(R.id.tv_video_vx_count);
        tv_video_export_count = findViewById(R.id.tv_video_export_count);
        view_video_hongbao_progress = findViewById(R.id.view_video_hongbao_progress);
        rl_video_open_ad = findViewById(R.id.rl_video_open_ad);
        iv_video_ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignDialogClick.onSignClose();
            }
        });
        rl_video_open_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSignDialogClick.onSignClick();
            }
        });

        exportCardCount =  MgShortCache.getInstance().getExportCardCount();
        // The bar covers 0 to 1000, so a cached count of 250 fills a quarter of it.
        view_video_hongbao_progress.setMax(1000);
        view_video_hongbao_progress.setProgress(exportCardCount);
        // Casting to double before dividing keeps the fraction, while int division of 250/1000
        // would give 0. For 250 this gives 0.25 × 100 = 25.0, shown as "25.0%".
        double p = (double) exportCardCount/1000*100;

        tv_video_vx_count.setText(p+"%");
        // Amount still needed, for example 1000 - 250 = 750.
        tv_video_export_count.setText((1000-exportCardCount)+"");
    }

    public interface OnSignDialogClick{
       public void onSignClick();
       public void onSignClose();

    }
}
