package app.runtime

import reflection.DeclarationContainer

/**
 * A declaration container that also exposes its backing Java class.
 */
public interface JavaClassProvider : DeclarationContainer {
    /**
     * Returns the Java class this container is based on.
     */
    val java: Class<*>
}
