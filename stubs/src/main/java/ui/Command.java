// Stand-in for the CN1 framework's Command (obfuscated l1.m_2 below it); top of the command chain.
package ui;

/** The framework fires H; H forwards to actionPerformed, so either name may be overridden. */
public class Command implements n1.b_2 {
    private final String name;
    private Image icon;

    public Command(String name) {
        this.name = name;
    }

    public String getCommandName() {
        return name;
    }

    public Image getIcon() {
        return icon;
    }

    public void setIcon(Image icon) {
        this.icon = icon;
    }

    public void s(l1.v_2 icon) {
        setIcon(icon);
    }

    @Override
    public void H(n1.a_2 e) {
        actionPerformed((events.ActionEvent) e);
    }

    public void actionPerformed(events.ActionEvent e) {
    }
}
