// Stand-in for skin-support's delegate (androidx.appcompat.app.SkinAppCompatDelegateImpl), not served: one plain AppCompat delegate per activity.
package androidx.appcompat.app

import android.app.Activity
import java.util.WeakHashMap

object SkinAppCompatDelegateImpl {
    private val delegates = WeakHashMap<Activity, AppCompatDelegate>()

    @JvmStatic
    fun get(activity: Activity, callback: AppCompatCallback): AppCompatDelegate = synchronized(delegates) {
        delegates.getOrPut(activity) { AppCompatDelegate.create(activity, callback) }
    }
}
