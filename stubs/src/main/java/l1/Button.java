// Stand-in for the CN1 framework's Button (readable l1.Button, ui.Button; obfuscated l1.f_2); top of the button chain.
package l1;

import java.util.ArrayList;
import java.util.List;

public class Button extends g0_2 {
    private final List<n1.b_2> listeners = new ArrayList<>();
    private ui.Command command;

    public Button(String text, v_2 icon) {
        super(text, icon);
    }

    public void z7(n1.b_2 l) {
        listeners.add(l);
    }

    public void addActionListener(events.ActionHandler l) {
        z7(l);
    }

    public void addActionListener(n1.b_2 l) {
        z7(l);
    }

    /** Takes the command's name and icon, as a button made from a command shows them. */
    public void setCommand(ui.Command cmd) {
        command = cmd;
        setText(cmd.getCommandName());
        if (cmd.getIcon() != null) {
            setIcon(cmd.getIcon());
        }
    }

    public ui.Command getCommand() {
        return command;
    }

    public void X7(m_2 cmd) {
        setCommand(cmd);
    }

    public void v5(boolean enabled) {
        setEnabled(enabled);
    }

    public void T5(boolean b) {
    }

    public void setRippleEffect(boolean b) {
    }

    /** A release on an enabled button fires its listeners, then its command. */
    @Override
    public void N4(int x, int y) {
        if (!isEnabled()) {
            return;
        }
        n1.ActionEvent e = new n1.ActionEvent(this, x, y);
        for (n1.b_2 l : new ArrayList<>(listeners)) {
            l.H(e);
        }
        if (command != null) {
            command.H(e);
        }
    }
}
