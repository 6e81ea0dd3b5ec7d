package unnamed;

/** One row of the recipe list. */
public class ItemModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
