/*
 * Cancel command of showNoteEditor: H prints "Cancelando", calls t9() on panel, clears
 * AppState.isSaved, drops note from notes when its title is empty, hands command back to
 * navigator.cb, and queues NoteEditStopTask with editor, whose arguments match stopEditing.
 */
package es.telritra;

import java.util.ArrayList;

class NoteCancelAction extends l1.m_2 {
    final MagazinePage owner;
    final l1.s_2 panel;
    final PageNote note;
    final ArrayList notes;
    final l1.y_2 navigator;
    final l1.m_2 command;
    final l1.w0_2 editor;

    NoteCancelAction(MagazinePage owner,
                     String text,
                     l1.s_2 panel,
                     PageNote note,
                     ArrayList notes,
                     l1.y_2 navigator,
                     l1.m_2 command,
                     l1.w0_2 editor) {
        super(text);
        this.owner = owner;
        this.panel = panel;
        this.note = note;
        this.notes = notes;
        this.navigator = navigator;
        this.command = command;
        this.editor = editor;
    }

    @Override
    public void H(n1.a_2 evt) {
        System.out.println("Cancelando");
        panel.t9();
        AppState.isSaved = false;
        // With an empty title the note leaves the shared list, so later saveNotes calls write no
        // entry for it.
        if (note.getTitle().equals("")) {
            notes.remove(note);
        }
        navigator.cb(command);
        l1.i_2.c(NoteEditStopTask.create(editor));
    }

    static void stopEditing(l1.w0_2 editor) {
        editor.a8();
    }
}
