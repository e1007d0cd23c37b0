/*
 * Loads a bitmap from a local file path into an already completed Task, which fails with
 * FileNotFoundException when the path is not a regular file. loadImage sets the bitmap on the view
 * only on success.
 */
package com.picsart.imageloader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileNotFoundException

fun loadBitmap(url: String): Task<Bitmap> =
    if (File(url).isFile) Tasks.forResult(BitmapFactory.decodeFile(url)) else Tasks.forException(FileNotFoundException(url))

fun loadImage(view: ImageView, url: String) = loadBitmap(url).addOnSuccessListener(view::setImageBitmap)
