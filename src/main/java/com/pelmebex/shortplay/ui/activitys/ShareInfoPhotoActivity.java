/*
 * Requests the invite data for the signed-in user in TelreDorGlobal. On success it fills the
 * poster's invite code and QR image and builds shareText. The copy, save and both share buttons
 * all use shareText, so each one depends on that reply having arrived.
 */
package com.pelmebex.shortplay.ui.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.databinding.MgInvitePhotoBinding;
import com.telredor.infos.MgInviteInfoBean;
import com.telredor.main.TelreDorDispatcher;
import com.telredor.mgwallsdk.MgSearchInviteInfoCallback;
import com.telredor.model.TelreDorGlobal;
import com.telredor.server.GetSearchInviteInfoServer;

/**
 * The invite poster of the signed-in user (QR code and invite code): shared to WeChat, copied as
 * text, or saved to the gallery.
 */
public class ShareInfoPhotoActivity extends AppCompatActivity {
    MgInvitePhotoBinding binding;
    /**
     * Set only in onSuccess; until then every button uses this initial value.
     */
    String shareText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MgInvitePhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlSharePhotoClose.setOnClickListener(v -> finish());
        binding.rlWxShareInfo.setOnClickListener(v -> shareToWx());
        // Both share buttons send the same plain-text share.
        binding.rlWxFriendsShareInfo.setOnClickListener(v -> shareToWx());
        binding.rlCppyShareInfo.setOnClickListener(v -> {
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("invite", shareText));
            Toast.makeText(this, "已复制邀请信息", Toast.LENGTH_SHORT).show();
        });
        binding.rlSavePhoto.setOnClickListener(v -> {
            View poster = binding.rlSharePhotoInfo;
            // Uses the poster's current laid-out size; drawing the view into a Canvas captures it
            // as shown, including the QR image once Glide has loaded it.
            Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
            poster.draw(new Canvas(bitmap));
            // insertImage stores the bitmap in the MediaStore image collection with title "invite"
            // and shareText as its description.
            MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "invite", shareText);
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
        });
        TelreDorDispatcher.dispatcher(new GetSearchInviteInfoServer(), new Object[]{this,
                "" + TelreDorGlobal.getInstance().mgShortUserInfo.getData().getId(), new MgSearchInviteInfoCallback() {
            @Override
            public void onSuccess(MgInviteInfoBean bean) {
                // Posting to the root view runs the updates on the main thread, whichever thread
                // the callback comes on.
                binding.getRoot().post(() -> {
                    shareText = "邀请你一起看短剧，邀请码：" + bean.getData().getInviteCode();
                    binding.tvShareInfoId.setText("邀请码：" + bean.getData().getInviteCode());
                    Glide.with(ShareInfoPhotoActivity.this).load(bean.getData().getQrcodeUrl()).into(binding.ivErweima);
                });
            }

            @Override
            public void onError(String message) {
            }
        }});
    }

    private void shareToWx() {
        // setPackage limits the share to the WeChat app, and resolveActivity returns null when it
        // is not installed, which the toast reports.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm")
                .putExtra(Intent.EXTRA_TEXT, shareText);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
