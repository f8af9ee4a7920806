/*
 * Configures LoadSir's global builder with error, empty and loading callbacks and a success
 * default. It registers a view that sits inside a parent and walks the container through each
 * state, counting reloads. A final registration covers a view that has no parent.
 */
package com.dorlatix.base_core.ext

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dorlatix.base_core.R
import com.dorlatix.base_core.ext.loadsir.callback.SuccessCallback
import com.dorlatix.base_core.ext.loadsir.core.LoadSir
import com.dorlatix.base_core.widget.state.BaseEmptyCallback
import com.dorlatix.base_core.widget.state.BaseErrorCallback
import com.dorlatix.base_core.widget.state.BaseLoadingCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A registered view takes a container in its place; the states are shown over it, a click on one reloads. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadSirTest {

    @Test
    fun registerWrapsTheViewAndSwapsTheStates() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // commit installs this builder as the configuration that LoadSir.getDefault() uses below.
        LoadSir.beginBuilder()
            .addCallback(BaseErrorCallback())
            .addCallback(BaseEmptyCallback())
            .addCallback(BaseLoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .commit()
        val parent = FrameLayout(context)
        val content = TextView(context)
        parent.addView(content)
        var reloads = 0

        // Registering puts the container into the content's slot in the parent, and the content
        // moves inside the container.
        val service = LoadSir.getDefault().register(content) { reloads++ }
        val layout = service.loadLayout as FrameLayout
        assertSame(layout, parent.getChildAt(0))
        assertSame(layout, content.parent)
        assertEquals(View.VISIBLE, content.visibility)

        service.showCallback(BaseErrorCallback::class.java)
        val error = layout.findViewById<TextView>(R.id.msg)
        assertEquals(context.getString(R.string.helper_loading_error_tip), error.text.toString())
        // Under the error state the content is INVISIBLE, not GONE, so it keeps its layout.
        assertEquals(View.INVISIBLE, content.visibility)
        (error.parent as View).performClick()
        // A click on the error message's parent runs the reload listener exactly once.
        assertEquals(1, reloads)

        service.showCallback(BaseLoadingCallback::class.java)
        assertEquals(View.GONE, (error.parent as View).visibility)
        // A click on the topmost child while loading leaves the reload count at 1, so the loading
        // state does not reload.
        layout.getChildAt(layout.childCount - 1).performClick()
        assertEquals(1, reloads)

        service.showSuccess()
        assertEquals(View.VISIBLE, content.visibility)
        // After showSuccess, every child from index 1 onward is GONE, while the content at index 0
        // is visible.
        for (i in 1 until layout.childCount) assertEquals(View.GONE, layout.getChildAt(i).visibility)

        // a view with no parent (a fragment's root): the container is the new root
        val root = TextView(context)
        val rootService = LoadSir.getDefault().register(root) { }
        // The container becomes the parentless view's parent.
        assertSame(rootService.loadLayout, root.parent)
    }
}
