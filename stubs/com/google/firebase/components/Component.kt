// com.google.firebase.components (Firebase's component registry: Component, Dependency, ComponentFactory, ComponentContainer); a plain stand-in in Kotlin, only the members the app calls.
package com.google.firebase.components

/** Reads the instance of a component that another one depends on. */
interface ComponentContainer {
    fun <T> get(anInterface: Class<T>): T
}

/** Makes a component's instance from the container of its dependencies. */
fun interface ComponentFactory<T> {
    fun create(container: ComponentContainer): T
}

/** A component's need for another interface's instance. */
class Dependency private constructor(val anInterface: Class<*>, val required: Boolean) {
    companion object {
        @JvmStatic fun required(anInterface: Class<*>): Dependency = Dependency(anInterface, true)
    }
}

/** One provider of an interface: what it needs, how it is made, and whether it adds to a set. */
class Component<T> private constructor(
    val providedInterfaces: Set<Class<in T>>,
    val dependencies: Set<Dependency>,
    val factory: ComponentFactory<T>,
    val isValue: Boolean,
    val isIntoSet: Boolean,
) {
    /** Makes the instance, reading its dependencies from [container]. */
    fun create(container: ComponentContainer): T = factory.create(container)

    class Builder<T> internal constructor(private val anInterface: Class<T>, private val intoSet: Boolean) {
        private val dependencies = LinkedHashSet<Dependency>()
        private var factory: ComponentFactory<T>? = null

        fun add(dependency: Dependency): Builder<T> {
            require(dependency.anInterface != anInterface) { "Components are not allowed to depend on interfaces they themselves provide." }
            dependencies.add(dependency)
            return this
        }

        fun factory(value: ComponentFactory<T>): Builder<T> {
            factory = value
            return this
        }

        fun build(): Component<T> {
            val f = checkNotNull(factory) { "Missing required property: factory." }
            return Component(setOf<Class<in T>>(anInterface), dependencies.toSet(), f, false, intoSet)
        }
    }

    companion object {
        /** A builder for a component whose instance joins the set of all [anInterface] instances. */
        @JvmStatic fun <T> intoSetBuilder(anInterface: Class<T>): Builder<T> = Builder(anInterface, true)
    }
}
