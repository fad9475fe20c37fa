// Replaces the page indicator library's drawer, which app/animation/* hands each animated value to.
package drawing;

public interface Drawer {
    void draw(Object value);
}
