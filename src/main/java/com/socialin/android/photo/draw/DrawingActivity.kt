/*
 * The drawing screen uses a DrawingView as its whole content. It observes the view model's loaded
 * pattern bitmap for the activity's lifecycle and routes updates through a CallbackRouter built
 * with this activity. The view keeps a bucket-fill pattern bitmap.
 */
package com.socialin.android.photo.draw

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.s
import garteto.ui.CallbackRouter

class DrawingActivity : FragmentActivity() {
    val drawingViewModel by lazy { ViewModelProvider(this)[DrawingViewModel::class.java] }
    val drawingView by lazy { DrawingView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(drawingView)
        drawingViewModel.loadedPattern.observe(this, CallbackRouter(this, 5))
    }
}

class DrawingViewModel : ViewModel() {
    val loadedPattern = MutableLiveData<Bitmap>()
    val bucketFillPattern: LiveData<Bitmap> = s()
}

class DrawingView(context: Context) : View(context) {
    var bucketFillPattern: Bitmap? = null

    fun setBucketFillPatternBitmap(bitmap: Bitmap) {
        bucketFillPattern = bitmap
        // Invalidates so the new pattern is drawn on the next frame.
        invalidate()
    }
}
