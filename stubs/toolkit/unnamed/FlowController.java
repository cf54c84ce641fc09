// Stand-in for the controller a flow state publishes.
package unnamed;

/** Stand-in for the controller that FlowState publishes to the ones reading it. */
public interface FlowController {
}
