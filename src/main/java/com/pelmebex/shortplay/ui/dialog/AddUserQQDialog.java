/*
 * Dialog that loads a remote image into an ImageView with Glide and lets the user save what that
 * view shows into the Pictures folder of external storage. Tapping the save row first checks write
 * permission. If it is missing, the dialog asks the host Activity for permissions with request
 * code 1008 and saves nothing, so the user must tap again after granting. Otherwise it draws the
 * view into a bitmap, writes a JPEG and asks the media scanner to index the file. The close icon
 * dismisses.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pelmebex.shortplay.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AddUserQQDialog extends Dialog {

    ImageView iv_close_add_user_qq;
    ImageView iv_image_view;
    RelativeLayout rl_save_add_user_image;
    TextView tv_exit_title_b;
    String ImageUrl = "https://assets.example/images/add_user_qq.jpg";
    /**
     * Cast to Activity for the permission request, so the dialog must be built with an Activity
     * context or the tap throws ClassCastException.
     */
    Context context;
    public AddUserQQDialog( Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_user_qq);
        initView();
    }

    public void initView(){
        tv_exit_title_b = findViewById(R.id.tv_exit_title_b);
        iv_image_view = findViewById(R.id.iv_image_view);
        rl_save_add_user_image = findViewById(R.id.rl_save_add_user_image);
        iv_close_add_user_qq = findViewById(R.id.iv_close_add_user_qq);
        iv_close_add_user_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rl_save_add_user_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only WRITE_EXTERNAL_STORAGE is checked, although two permissions are requested.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // 没有权限，申请权限
                    ActivityCompat.requestPermissions(((Activity) context), new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_PHONE_STATE}, 1008);
                } else {
                    // 已有权限，直接保存图片
                    Bitmap bitmap = viewToBitmap(iv_image_view);
                    // The bitmap comes from what the view currently draws, so saving before Glide
                    // finishes gives only the background or white.
                    saveImageToGallery(context, bitmap);
                }
            }
        });

        // Glide loads asynchronously and ties the request to the dialog's context.
        Glide.with(getContext()).load(ImageUrl).into(iv_image_view);
    }

    /**
     * Same as the granted branch but swallows any exception, e.g. the IllegalArgumentException
     * createBitmap throws when the view is not laid out and has width or height 0.
     */
    public void saveImage(){
        try {
            Bitmap bitmap = viewToBitmap(iv_image_view);
            saveImageToGallery(context, bitmap);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public Bitmap viewToBitmap(View view) {
        // Sized in pixels at 4 bytes each; a 600x800 view needs 600*800*4 = 1,920,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        // JPEG keeps no alpha, so a base layer is painted first to give transparent areas a
        // defined colour.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private void saveImageToGallery(Context context, Bitmap bitmap) {
        String storePath =  Environment.getExternalStorageDirectory().toString()+ "/Pictures/";
        File appDir = new File(storePath);
        // Named by the current millisecond, so two saves in the same millisecond write to the same
        // file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            // The stream is flushed and closed before the scan so the scanner sees the whole file;
            // if any write step throws, the trace is printed and no toast appears.
            fos.flush();
            fos.close();
            // 通知系统扫描图库更新
            MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null,
                    (path, uri) -> {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    });
            // Reached only after the file was fully written.
            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



}
