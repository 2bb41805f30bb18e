/*
 * Shows one image full screen from a URL passed in the intent, and closes on a drag-dismiss
 * gesture, on the close button or on back.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.futured.hauler.OnDragDismissedListener
import app.binding2.AbstractImageViewerBinding
import app.ui2.BundleKey

import co.priveria.admin.autoshkolla.R

import com.bumptech.glide.AppHelpers

class FullImageActivity : AppCompatActivity() {

    lateinit var binding: AbstractImageViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked only below Android 8.0 (API 26); on newer versions this code leaves
        // orientation alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image)
        binding.lifecycleOwner = this

        // statusBarColor takes effect only when this flag is set, so it has to come first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)

        // Without the URL extra nothing is loaded and the viewer stays empty.
        intent.getStringExtra(BundleKey.FULL_IMAGE_URL.name)?.let {
            AppHelpers.loadImage(binding.photoView, it)
        }

        binding.haulerView.setOnDragDismissedListener(OnDragDismissedListener {
            finish()
        })

        binding.closeButton.setOnClickListener {
            finish()
        }

        // Back simply finishes, the same as the other two ways out.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }
}
