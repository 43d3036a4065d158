// Stand-in: a renamed piece of outside code that only MainActivity's remaining native members name as a return type.
// No job reaches those members, so nothing builds or uses it; it exists so the file compiles.
package pager;

public final class PagerHolder {
}
