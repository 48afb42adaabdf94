// Stand-in for the cn1 connectivity library's Android implementation; w3.a_2 reads the state from a setting.
package org.littlemonkey.connectivity;

public class NativeConnectivityStub implements connectivity.NativeConnectivity {
}
