/*
 * Resolves the ViewBinding and view model classes that a screen binds in its generic superclasses,
 * and inflates the binding by calling its static inflate method through reflection.
 */
package com.yh.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Finds the concrete ViewBinding / BaseViewModel classes that a screen names in its generic
 * super types (e.g. BaseUIActivity<MyViewModel, ActivityMyBinding>), and inflates the binding.
 */
internal object ViewBindingUtil {

    fun <T> findTypeArgument(owner: Any, base: Class<*>): Class<T>? {
        // Walks from the owner's class up through its superclasses, nearest first, and stops
        // before Any; the result is null if no level binds a matching type.
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    // Only bound arguments count: a type variable, such as an unbound VB, is
                    // neither a Class nor a ParameterizedType and is skipped.
                    val raw = when (arg) {
                        is Class<*> -> arg
                        is ParameterizedType -> arg.rawType as? Class<*>
                        else -> null
                    }
                    // For example, with BaseActivity<MyViewModel, ActivityMyBinding> and base
                    // ViewBinding, MyViewModel fails the check and ActivityMyBinding is returned.
                    if (raw != null && base.isAssignableFrom(raw)) {
                        @Suppress("UNCHECKED_CAST")
                        return raw as Class<T>
                    }
                }
            }
            clazz = clazz.superclass
        }
        return null
    }

    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): VB {
        val clazz = findTypeArgument<VB>(owner, ViewBinding::class.java)
            ?: throw IllegalStateException("${owner.javaClass.name} names no ViewBinding type")
        // Generated binding classes have a static inflate(LayoutInflater, ViewGroup, boolean),
        // which is invoked with a null receiver; getMethod throws if the class has no such method.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, inflater, parent, attach) as VB
    }
}
