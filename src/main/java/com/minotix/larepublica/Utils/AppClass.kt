/*
 * Application that, on creation, sets up app-wide view inflation with a default font, multidex
 * support and the default data binding component, then publishes itself as a static instance.
 */
package com.minotix.larepublica.Utils

import androidx.databinding.DataBindingUtil
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.minotix.larepublica.Bindings.BindingComponents
import com.minotix.larepublica.R

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class AppClass : MultiDexApplication() {

    override fun onCreate() {
        super.onCreate()
        // Views inflated through ViewPump use fonts/openRegular.ttf unless their fontPath
        // attribute names another font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/openRegular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()
                ))
                .build())
        MultiDex.install(this)
        // Binding adapters declared on BindingComponents become available to every binding created
        // without an explicit component.
        DataBindingUtil.setDefaultComponent(BindingComponents())
        instance = this

    }

    companion object {
        var instance: AppClass? = null
            private set
    }
}
