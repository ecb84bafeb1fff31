/*
 * Checks each layout that the generated DataBinderMapperImpl knows about. It reads the mapper's
 * private INTERNAL_LAYOUT_ID_LOOKUP table through reflection and inflates every layout id listed
 * there. Faults are collected instead of asserted one at a time, so a single run reports every bad
 * layout.
 */
package com.minotix.larepublica

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/** Issue 3: every data-binding layout inflates into its binding class with all its views in place. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    @Test
    fun everyLayoutGetsItsBindingWithItsViews() {
        val context = RuntimeEnvironment.getApplication()
        val table = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val faults = ArrayList<String>()
        for (i in 0 until table.size()) {
            val name = context.resources.getResourceEntryName(table.keyAt(i))
            // The expected class name is built from the resource name: item_news_row becomes
            // ItemNewsRowBindingImpl, with each underscore-separated part capitalised and the
            // parts joined.
            val expected = name.split("_").joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            try {
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), table.keyAt(i), FrameLayout(context), false)
                if (binding.javaClass.simpleName != expected) faults.add("$name: ${binding.javaClass.simpleName}")
                // Any public instance field still null after inflation counts as a view the
                // binding expected but did not find.
                binding.javaClass.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .forEach { faults.add("$name: no ${it.name}") }
            } catch (e: Exception) {
                faults.add("$name: $e")
            }
        }
        // The table size is pinned, so adding or removing a data-binding layout fails here until
        // this count is changed.
        assertEquals(48, table.size())
        assertEquals(emptyList<String>(), faults)
    }
}
