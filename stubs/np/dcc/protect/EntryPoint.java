// Stand-in for the dcc protector's runtime (np.dcc.protect.EntryPoint), which registered JNI bodies from a native
// library that is not part of the project. It registers nothing: the members the app's jobs call have Java bodies.
package np.dcc.protect;

public final class EntryPoint {

    public static void stub(int index) {
    }
}
