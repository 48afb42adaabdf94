// Stand-in for the CN1 framework's push.PushActionsProvider.
package push;

public interface PushActionsProvider {
}
