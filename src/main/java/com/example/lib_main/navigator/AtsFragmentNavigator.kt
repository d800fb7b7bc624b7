package com.example.lib_main.navigator

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Tab navigator of the contract screen: each destination's fragment is added once and then shown or hidden, so the
 * tabs keep their state. Tabs keep no history: the controller's back stack stays empty and back leaves the screen.
 */
@Navigator.Name("fragment")
class AtsFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        // The tag is the destination id, so each destination has at most one fragment in the
        // manager.
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        // Only the current primary fragment is hidden. Others stay as they are.
        manager.primaryNavigationFragment?.let { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            // Arguments apply only when the fragment is first created. Later visits to the same
            // destination ignore new args.
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        // Making the fragment primary is what lets the next navigate find and hide it. Returning
        // null keeps the destination off the back stack.
        transaction.setPrimaryNavigationFragment(fragment).setReorderingAllowed(true).commit()
        return null
    }
}
