// Stand-in for an opaque CN1 framework type the project only passes around (j0.ExtraData).
package j0;

public class ExtraData {
}
