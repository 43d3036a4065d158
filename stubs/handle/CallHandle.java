// Stand-in for OkHttp's Call under the renamed name handle.CallHandle: the app list's request helpers are
// declared to return one; no member of it is called.
package handle;

public class CallHandle {
}
