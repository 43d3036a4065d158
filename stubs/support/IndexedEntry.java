// Stand-in: a renamed piece of outside code that only FirstActivity's remaining native members name as a return type.
// No job reaches those members, so nothing builds or uses it; it exists so the file compiles.
package support;

public final class IndexedEntry {
}
