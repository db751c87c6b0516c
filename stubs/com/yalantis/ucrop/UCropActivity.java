// Stand-in for uCrop's crop screen (uCrop is not served): without showing anything it writes the
// largest centred crop of the source with the asked aspect ratio (square by default), scaled down
// to at most the asked size, as JPEG to the destination uri and returns that uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap cropped = crop(source, intent.getFloatExtra(UCrop.EXTRA_ASPECT_X, 1f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 1f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0), intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0));
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException | RuntimeException e) {
            // Failure gives RESULT_CANCELED with no error extra, unlike uCrop, which returns
            // UCrop.RESULT_ERROR with an error that UCrop.getError reads.
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap crop(Uri source, float aspectX, float aspectY, int maxWidth, int maxHeight) throws IOException {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            // Ignores EXIF orientation, unlike uCrop, which turns the image by its EXIF rotation
            // when it loads it.
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        float ratio = aspectX > 0 && aspectY > 0 ? aspectX / aspectY : 1f;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = Math.min(width, Math.round(height * ratio));
        int cropHeight = Math.min(height, Math.round(cropWidth / ratio));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        float scale = 1f;
        if (maxWidth > 0) scale = Math.min(scale, (float) maxWidth / cropWidth);
        if (maxHeight > 0) scale = Math.min(scale, (float) maxHeight / cropHeight);
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, (int) (cropWidth * scale)),
                    Math.max(1, (int) (cropHeight * scale)), true);
        }
        return cropped;
    }
}
