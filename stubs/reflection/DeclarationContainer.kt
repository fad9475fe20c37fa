// Replaces kotlin.reflect.KDeclarationContainer (whose members app/runtime/JavaClassProvider.kt does not name).
package reflection

interface DeclarationContainer
