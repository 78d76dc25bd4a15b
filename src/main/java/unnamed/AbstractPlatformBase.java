/*
 * Abstract base that declares nothing of its own, so subclasses inherit BuildersKt unchanged.
 */
package unnamed;

public abstract class AbstractPlatformBase extends BuildersKt {
}
