package graph;

import fr.dyade.koala.graphics.Scene;
import fr.dyade.koala.graphics.View;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A panel that shows a scene, with a button above it that opens the view's editor.
 */
public abstract class SceneView {

	protected final Scene scene;
	protected final JPanel scenePan;

	public SceneView(String name) {
		scene = new Scene();
		scenePan = new JPanel(new BorderLayout());
		scenePan.setName(name);
		scenePan.add(new View(scene), BorderLayout.CENTER);
	}

	public abstract String getType();

	public JPanel getViewContainer() {
		return scenePan;
	}

	/**
	 * The button takes the editor's title.
	 */
	public void setEditor(final JDialog editor) {
		JButton button = new JButton(editor.getTitle());
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				editor.setVisible(true);
			}
		});
		scenePan.add(button, BorderLayout.NORTH);
	}
}
