/*
 * Wraps the creation of files, streams, content URIs, download requests, date formats and bitmaps
 * in instance methods. Most of these methods turn a failure into a null return, so callers must
 * check for null. getFile, createFile, initByteArray, getDate, provideUriForFile and
 * createTempFile do not catch anything.
 */
package common.helpers

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.core.content.FileProvider

import common.constants.OpenClassTesting

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@OpenClassTesting
class FileHelperInstanceProvider {
    fun getFile(path: String): File = File(path)

    fun createFile(parent: String, child: String): File = File(parent, child)

    fun createFile(parent: File, child: String): File = File(parent, child)


    /**
     * Returns null when the file cannot be opened for writing, for example a missing parent
     * directory, a directory path or no permission, which FileOutputStream reports as
     * FileNotFoundException.
     */
    fun createFileOutputStream(file: File): FileOutputStream? {
        return try {
            FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**
     * Returns null when the named file does not exist or cannot be opened for reading.
     */
    fun createFileInputStream(name: String): FileInputStream? {
        return try {
            FileInputStream(name)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    fun createFileOutputStream(name: String): FileOutputStream? {
        return try {
            FileOutputStream(name)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    fun createFileOutputStream(fileDescriptor: FileDescriptor): FileOutputStream? {
        return try {
            FileOutputStream(fileDescriptor)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**
     * The mode must be "r", "rw", "rws" or "rwd". Any other mode throws IllegalArgumentException,
     * which is not caught here, since only FileNotFoundException becomes null.
     */
    fun createRandomAccessFile(file: File?, mode: String): RandomAccessFile? {
        return try {
            RandomAccessFile(file, mode)
        } catch (e: FileNotFoundException) {
            null
        }
    }

    /**
     * The authority passed as packageName must match a FileProvider declared in the manifest, and
     * the file must lie under one of its configured paths. Otherwise getUriForFile throws
     * IllegalArgumentException, which passes through.
     */
    fun provideUriForFile(context: Context, packageName: String, file: File): Uri? {
        return FileProvider.getUriForFile(
            context,
            packageName,
            file
        )
    }

    fun initByteArray(size: Int): ByteArray {
        return ByteArray(size)
    }

    /**
     * DownloadManager.Request rejects a URI that is not http or https with
     * IllegalArgumentException. That exception, like any other, becomes null here.
     */
    fun getDownloadRequest(uri: Uri): DownloadManager.Request? {
        return try {
            DownloadManager.Request(uri)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * An invalid pattern makes the constructor throw, and this returns null. getSimpleDateString
     * accepts that null format.
     */
    fun getSimpleDateFormat(pattern: String, locale: Locale): SimpleDateFormat? {
        return try {
            SimpleDateFormat(pattern, locale)
        } catch (e: Exception) {
            null
        }
    }

    fun getDate(date: Long): Date {
        return Date(date)
    }

    /**
     * The prefix must be at least three characters long, and the directory must be writable.
     * Otherwise the exception reaches the caller.
     */
    @Throws(IOException::class)
    fun createTempFile(prefix: String, suffix: String, directory: File): File? {
        return File.createTempFile(prefix, suffix, directory)
    }

    /**
     * A null format yields null without formatting anything.
     */
    fun getSimpleDateString(simpleDateFormat: SimpleDateFormat?, date: Date): String? {
        return try {
            simpleDateFormat?.format(date)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * BitmapFactory already returns null for bytes it cannot decode, and the catch also maps
     * IllegalArgumentException to null.
     */
    fun decodeByteArray(data: ByteArray?, offset: Int, length: Int): Bitmap? {
        return try {
            BitmapFactory.decodeByteArray(data, offset, length)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
