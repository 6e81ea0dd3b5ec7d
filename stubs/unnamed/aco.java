// Stand-in for the ad service's banner sizes (outside code, not rebuilt here); g is the medium one.
package unnamed;

public class aco {
    public static final aco g = new aco();
}
