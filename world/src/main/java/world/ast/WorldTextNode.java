package world.ast;

/**
 * "world" node
 */

// Textual node for untyped terminal string node
public interface WorldTextNode {
}
