package com.minotix.larepublica.Utils

import com.minotix.larepublica.Response.VO.PostVO
import com.minotix.larepublica.Response.VO.SectionsVO

class Singleton {

    var appOpen : Boolean = false
    /**
     * Starts as "0", the same sentinel SharedPreferencesManager returns for a missing token.
     */
    var authToken : String = "0"
    var seeSection : SectionsVO = SectionsVO()
    var bandTab : Int = 1
    var seePostSaved : PostVO = PostVO()


    companion object{
        // Lazy delegate defaults to SYNCHRONIZED, so concurrent first access yields one instance;
        // the fields themselves are plain vars with no synchronization.
        val instance : Singleton by lazy { Holder.INSTANCE }

        @JvmName("sharedInstance")
        fun getInstance(): Singleton = instance
    }


    /**
     * Problemas con Thread safe y Singleton clasico en @POO
     * LazyThreadSafetyMode.SYNCHRONIZED: It ensures that only one thread can initialize the instance at a time.
     * LazyThreadSafetyMode.PUBLICATION: It ensures that the initializing function may be called multiple times during construction, but only one such call will become the official value.
     * LazyThreadSafetyMode.NONE: It does not have a guarantee they will safely work if accessed from multiple threads.
     *
     * */

    private object Holder{
        val INSTANCE = Singleton()
    }

}
