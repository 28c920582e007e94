// Stand-in for Jade's annotation that marks a plug-in class.
package snownee.jade.api;

public @interface WailaPlugin {
}
