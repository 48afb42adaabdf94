/*
 * After super.Ja(), Ja queues NoteEditStartTask with editor unless l1.i_2.w() is true;
 * startEditing takes that editor, calls e5() and then E(editor, 55, 0, editor.a()), and ignores a
 * NullPointerException.
 */
package es.telritra;

class NoteDialogPanel extends l1.s_2 {
    final MagazinePage owner;
    final l1.w0_2 editor;

NoteDialogPanel(MagazinePage owner,q1.f_2 layout, l1.w0_2 editor) {
super(layout);
this.owner = owner;
this.editor=editor;
        
}
    
    @Override
    protected void Ja(){
        super.Ja();
        if (!l1.i_2.w()) {
            l1.i_2.c(NoteEditStartTask.create(editor));
        }
    }

    static void startEditing(l1.w0_2 editor) {
        try {
            editor.e5();
            l1.t_2.i0().E(editor, 55, 0, editor.a());
        } catch (NullPointerException e) {
            // Se ignora
        }
    }
}
