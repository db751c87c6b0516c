/*
 * Wraps the gallery picker, uCrop and Fresco for image handling. openAlbum and cropImage start
 * activities whose results return to the caller's onActivityResult under the request code given,
 * and getCropResult reads the cropped Uri from the crop result intent. getRealPathFromUri turns a
 * content Uri into a file path, and evictImageCache removes a Uri from Fresco's caches so that the
 * next load reads it afresh.
 */
package com.dallenia.star.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.dallenia.star.R
import com.dallenia.star.baselib.utils.LogUtil
import com.yalantis.ucrop.UCrop

object PhotoPicker {
    const val REQUEST_PICK_IMAGE = 1001

    const val REQUEST_TAKE_PHOTO = 1002

    const val FLAG_ON = 1
    const val FLAG_OFF = 0

    const val REQUEST_CROP_CIRCLE = 1011
    const val REQUEST_CROP_SQUARE = 1012

    /**
     * Limits the crop output to 800 pixels on each side; with the 1:1 ratio set in cropImage, the
     * result is at most 800x800.
     */
    private const val MAX_CROP_SIZE = 800 // 800*800

    /**
     * open album for select
     * @param act Activity
     * @param requestCode Int
     */
    fun openAlbum(act: Activity, requestCode: Int) {
        // A failure to launch is only logged, so the caller receives neither a result nor an
        // exception.
        try {
            val intent = Intent(Intent.ACTION_PICK)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            act.startActivityForResult(intent, requestCode)
        } catch (ex: SecurityException) {
            LogUtil.e("PhotoUtils", "openAlbum: $ex")
        } catch (ex: ActivityNotFoundException) {
            LogUtil.e("PhotoUtils", "openAlbum: $ex")
        }
    }


    /**
     * get actually path from contentUri,like content://media/external/images/media/95269
     * @param context Context
     * @param contentURI Uri
     * @return String?
     */
    fun getRealPathFromUri(context: Context, contentURI: Uri): String? {
        val path: String?
        val cursor = context.contentResolver.query(contentURI, null, null, null, null)
        if (cursor == null) {
            // When the resolver returns no cursor, the Uri's own path is returned unchanged.
            path = contentURI.path
        } else {
            try {
                // Only the DATA column of the first row is read, and the finally block closes the
                // cursor even when reading throws.
                cursor.moveToFirst()
                val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)

                path = cursor.getString(idx)
            } finally {
                cursor.close()
            }
        }
        return path
    }

    /**
     * get the cropped image uri
     * @param data Intent
     * @return Uri?
     */
    fun getCropResult(data: Intent): Uri? {
        // Returns null when the intent carries no uCrop output Uri.
        return UCrop.getOutput(data)
    }

    /**
     * crop photo
     * @param activity Activity
     * @param originalUri Uri file source uri
     * @param cropUri Uri file destination uri
     * @param requestCode Int to distinguish circle
     */
    fun cropImage(activity: Activity, originalUri: Uri, cropUri: Uri, requestCode: Int) {
        val uCrop = UCrop.of(originalUri, cropUri)
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        // 是否设置圆形剪切框
        if (requestCode == REQUEST_CROP_CIRCLE) {
            options.setCircleDimmedLayer(true)
        } else {
            options.setCircleDimmedLayer(false)
        }
        //是否显示裁剪的栅格
        options.setShowCropGrid(false)
        // 是否显示裁剪的边框
        options.setShowCropFrame(false)
        //状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(activity, R.color.black))
        //标题栏颜色
        options.setToolbarColor(ContextCompat.getColor(activity, R.color.black))
        uCrop.withOptions(options)
        //正方形裁剪
        uCrop.withAspectRatio(1f, 1f)
        uCrop.withMaxResultSize(MAX_CROP_SIZE, MAX_CROP_SIZE)
        // requestCode also serves as the activity request code, so the crop result arrives in
        // onActivityResult under whichever code the caller passed.
        uCrop.start(activity, requestCode)
    }

    fun evictImageCache(imageUri: Uri) {
        val imagePipeline: ImagePipeline = Fresco.getImagePipeline()
        imagePipeline.evictFromMemoryCache(imageUri)
        imagePipeline.evictFromDiskCache(imageUri)
        // evictFromCache covers memory and disk together, so after these calls the next load of
        // this Uri does not come from either cache.
        imagePipeline.evictFromCache(imageUri)
    }
}
