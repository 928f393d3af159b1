/*
 * Inflates the diamond-collect layout through DataBindingUtil under the app theme. It then checks
 * that the generated binding is the Impl class and that its fields hold the very views found by id
 * in the inflated tree, including those of the included toolbar. Last, it checks that the root
 * view leads back to the same binding.
 */
package com.daldatec.malaysia.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.daldatec.malaysia.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun committedBindingInflatesItsLayoutWithViewsAndIncludeBound() {
        // Wraps the application in AppTheme so that the layout's themed attributes resolve while
        // it inflates.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<ActivityDiamondCollectBinding>(
            LayoutInflater.from(context), R.layout.activity_diamond_collect, null, false
        )
        assertTrue(binding is ActivityDiamondCollectBindingImpl)
        assertSame(binding.root.findViewById<TextView>(R.id.tv_collect_title), binding.tvCollectTitle)
        assertSame(binding.root.findViewById(R.id.btn_scan), binding.btnScan)
        // the included toolbar is bound to its own binding, with its own views
        assertSame(binding.root.findViewById<TextView>(R.id.tv_title), binding.toolBar.tvTitle)
        // getBinding reads the binding stored on the root at inflation, so it must return this
        // same instance and not a new one.
        assertSame(binding, DataBindingUtil.getBinding<ActivityDiamondCollectBinding>(binding.root))
    }
}
