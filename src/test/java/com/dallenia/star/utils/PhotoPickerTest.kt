/*
 * Tests PhotoPicker's intents. openAlbum must target the external images content URI, and
 * cropImage must start an activity for result with the given request code. The crop test feeds the
 * recorded intent to a real UCropActivity in the sandbox, reads its result through getCropResult,
 * and decodes the output file to check its size.
 */
package com.dallenia.star.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoPickerTest {
    @Test
    fun albumOffersTheGalleryOnExternalStorage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PhotoPicker.openAlbum(activity, PhotoPicker.REQUEST_PICK_IMAGE)
        // nextStartedActivityForResult holds the intent that openAlbum started.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity).nextStartedActivityForResult.intent.data)
    }

    @Test
    fun cropWritesSquareImageNoLargerThanAsked() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val source = File(activity.cacheDir, "src.png").apply {
            // A 1200 by 900 source is neither square nor within 800 pixels, so the output shows
            // both the squaring and the scaling.
            outputStream().use { Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val destination = Uri.fromFile(File(activity.cacheDir, "crop.jpg"))
        PhotoPicker.cropImage(activity, Uri.fromFile(source), destination, PhotoPicker.REQUEST_CROP_SQUARE)

        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PhotoPicker.REQUEST_CROP_SQUARE, request.requestCode)
        // Setting up UCropActivity with the captured intent runs the crop and sets the activity's
        // result.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        val output = PhotoPicker.getCropResult(shadowOf(crop).resultIntent)!!
        val bitmap = BitmapFactory.decodeFile(output.path)
        // The output must be square, with a width from 1 to 800 pixels.
        assertEquals(bitmap.width, bitmap.height)
        assertTrue(bitmap.width in 1..800)
    }
}
