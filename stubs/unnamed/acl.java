// Stand-in for the ad service's interstitial listener (outside code, not rebuilt here).
// Every callback does nothing unless overridden.
package unnamed;

public abstract class acl {
    /** The ad loaded. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }

    /** The user left the application from the ad. */
    public void b() {
    }

    /** The shown ad was closed. */
    public void c() {
    }

    /** The ad was opened. */
    public void d() {
    }
}
