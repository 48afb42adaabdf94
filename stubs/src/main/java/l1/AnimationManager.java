// Stand-in for the CN1 framework's AnimationManager (readable ui.AnimationManager).
package l1;

public class AnimationManager extends ui.AnimationManager {
}
