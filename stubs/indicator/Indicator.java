// Replaces the page indicator library's value controller (its update-listener type), named by app/animation/*.
package indicator;

public interface Indicator {
    interface Listener {
    }
}
