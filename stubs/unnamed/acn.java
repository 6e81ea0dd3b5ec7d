// Stand-in for the ad service's ad request (outside code, not rebuilt here); acn.a builds one.
package unnamed;

public class acn {
    public static class a {
        public acn a() {
            return new acn();
        }
    }
}
