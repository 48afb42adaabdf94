// Stand-in for the cn1 connectivity library's native interface.
package connectivity;

public interface NativeConnectivity {
}
