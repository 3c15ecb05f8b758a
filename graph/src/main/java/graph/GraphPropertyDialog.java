/*
 * A non-modal settings window for a spring layout: four sliders, two buttons and a gravity panel
 * feed values into the shared SpringGraphLayout. Each slider's label echoes the value it last set.
 * The dialog also puts elements into the scene. Clicks on the scene create oval nodes wired to the
 * move interactor and the layout, while addEdge only draws an edge. The main method opens the
 * dialog on a fresh scene so the controls can be tried alone.
 */
package graph;

import fr.dyade.koala.graphics.Scene;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Dialog to change the layout properties of the graph view. Not a modal
 * dialog.
 */
public class GraphPropertyDialog extends JDialog implements ChangeListener,ActionListener {
	/**
	 * generated serial version UUID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Shared with the caller, which in GraphView is the view's own scene, layout and interactor,
	 * so nodes added here join the same layout.
	 */
	private final Scene scene;
	private final SpringGraphLayout spring;
	private final NodeMoveInteractor nodeMove;

	private final JPanel mainPanel;

	private final JPanel sliderPanel;

	private final JPanel refreshPanel;
	private final JSlider refreshSlider;
	private final JLabel refreshLabel;

	private final JPanel edgePanel;
	private final JSlider edgeSlider;
	private final JLabel edgeLabel;

	private final JPanel repulsionPanel;
	private final JSlider repulsionSlider;
	private final JLabel repulsionLabel;

	private final JPanel viscosityPanel;
	private final JSlider viscositySlider;
	private final JLabel viscosityLabel;

	private final JPanel buttonPanel;
	private final JButton suspendButton;
	private final JButton resumeButton;
	
	private final GravityPanel gravityPanel;

	public GraphPropertyDialog(Scene scene, SpringGraphLayout spring, NodeMoveInteractor nodeMove) {
		setTitle("Graph settings");

		setSize(250, 450);

		this.scene = scene;
		this.spring = spring;
		this.nodeMove = nodeMove;
		// Registered at construction, so clicks on the scene create nodes even before the dialog
		// is shown.
		scene.addMouseListener(new SceneMouseAdapter());

		mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

		sliderPanel = new JPanel();
		sliderPanel.setLayout(new FlowLayout());
		sliderPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED));

		refreshPanel = new JPanel(new BorderLayout());
		refreshPanel.add(new JLabel("Refresh"), BorderLayout.NORTH);
		// Range 1 to 1000, starting at 100, passed unchanged to setTimeBetweenRelaxes. No change
		// event fires for the starting value, so the label is set by hand and the layout keeps its
		// own value until the slider moves.
		refreshSlider = new JSlider(JSlider.VERTICAL, 1, 1000, 100);
		refreshSlider.addChangeListener(this);
		refreshPanel.add(refreshSlider, BorderLayout.CENTER);
		refreshLabel = new JLabel(String.valueOf(100));
		refreshPanel.add(refreshLabel, BorderLayout.SOUTH);
		sliderPanel.add(refreshPanel);

		edgePanel = new JPanel(new BorderLayout());
		edgePanel.add(new JLabel("Length"), BorderLayout.NORTH);
		// Range 1 to 100, applied and shown divided by 10: 1 becomes 0.1, and the start of 10
		// becomes 1.0, matching the initial label.
		edgeSlider = new JSlider(JSlider.VERTICAL, 1, 100, 10);
		edgeSlider.addChangeListener(this);
		edgePanel.add(edgeSlider, BorderLayout.CENTER);
		edgeLabel = new JLabel(String.valueOf(1.0));
		edgePanel.add(edgeLabel, BorderLayout.SOUTH);
		sliderPanel.add(edgePanel);

		repulsionPanel = new JPanel(new BorderLayout());
		repulsionPanel.add(new JLabel("Repulsion"), BorderLayout.NORTH);
		// Range 1 to 200, starting at 100, applied as is.
		repulsionSlider = new JSlider(JSlider.VERTICAL, 1, 200, 100);
		repulsionSlider.addChangeListener(this);
		repulsionPanel.add(repulsionSlider, BorderLayout.CENTER);
		repulsionLabel = new JLabel(String.valueOf(100));
		repulsionPanel.add(repulsionLabel, BorderLayout.SOUTH);
		sliderPanel.add(repulsionPanel);

		viscosityPanel = new JPanel(new BorderLayout());
		viscosityPanel.add(new JLabel("Viscosity"), BorderLayout.NORTH);
		// Viscosity can reach 0, while the other sliders bottom out at 1.
		viscositySlider = new JSlider(JSlider.VERTICAL, 0, 30, 15);
		viscositySlider.addChangeListener(this);
		viscosityPanel.add(viscositySlider, BorderLayout.CENTER);
		viscosityLabel = new JLabel(String.valueOf(15));
		viscosityPanel.add(viscosityLabel, BorderLayout.SOUTH);
		sliderPanel.add(viscosityPanel);

		// Suspend and Resume switch the layout's awake flag off and on.
		buttonPanel = new JPanel(new GridLayout(1, 2));
		suspendButton = new JButton("Suspend");
		suspendButton.addActionListener(this);
		buttonPanel.add(suspendButton);
		resumeButton = new JButton("Resume");
		resumeButton.addActionListener(this);
		buttonPanel.add(resumeButton);

		gravityPanel = new GravityPanel();
		gravityPanel.addChangeListener(this);

		mainPanel.add(sliderPanel);
		mainPanel.add(buttonPanel);
		mainPanel.add(gravityPanel);

		getContentPane().add(mainPanel, BorderLayout.CENTER);
	}
	/**
	 * Wires a node the same way GraphView.addGraphNode does, but keeps no name index, so such
	 * nodes cannot later be removed or linked by name.
	 */
	public void addNode(Node node) {
		node.addMouseListener(nodeMove);
		node.addMouseMotionListener(nodeMove);
		scene.add(node.getComponent());
		spring.addNode(node);
	}
	/**
	 * The edge is added to the scene only, and no edge list here records it.
	 */
	public void addEdge(Node source,Node destination) {
		LinkEdge edge=new LinkEdge(source,destination);
		scene.add(edge);
	}

	/**
	 * Dispatches on the event source, and one branch runs per event. For example, the edge slider
	 * at 25 sets a length factor of 2.5 and the label "2.5".
	 */
	public void stateChanged(ChangeEvent event) {
		if (event.getSource() == refreshSlider) {
			int value = refreshSlider.getValue();
			spring.setTimeBetweenRelaxes(value);
			refreshLabel.setText(String.valueOf(value));
		} else if (event.getSource() == edgeSlider) {
			double value = edgeSlider.getValue() / 10.0;
			spring.setLengthFactor(value);
			edgeLabel.setText(String.valueOf(value));
		} else if (event.getSource() == repulsionSlider) {
			int value = repulsionSlider.getValue();
			spring.setRepulsionFactor(value);
			repulsionLabel.setText(String.valueOf(value));
		} else if (event.getSource() == viscositySlider) {
			int value = viscositySlider.getValue();
			spring.setViscosity(value);
			viscosityLabel.setText(String.valueOf(value));
		} else if (event.getSource() == gravityPanel) {
			spring.setGravity(gravityPanel.getGravity());
		}
	}

	/**
	 * Events from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == suspendButton) {
			spring.setAwake(false);
		} else if (event.getSource() == resumeButton) {
			spring.setAwake(true);
		}
	}

	class SceneMouseAdapter extends MouseAdapter {
		public void mouseClicked(MouseEvent event) {
			// Uses the constructor without a color, which fills the oval orange and labels it
			// "Noeud".
			OvalNode node = new OvalNode(event.getX(), event.getY(),"Noeud");
			addNode(node);
		}
	}

	/**
	 * The scene is placed in no window, so only the controls appear.
	 */
	public static void main(String[] args) {
		Scene scene = new Scene();
		SpringGraphLayout spring = new SpringGraphLayout();
		NodeMoveInteractor nodeMove = new NodeMoveInteractor(scene);
		new GraphPropertyDialog(scene, spring, nodeMove).setVisible(true);
	}
}
