package unnamed;

/** A web message received from a page: type 0 carries text in data, type 1 an array buffer. */
public final class WebMessageData {
    public String data;
    public int type;

    public WebMessageData() {
    }

    public WebMessageData(String data) {
        this.data = data;
        this.type = 0;
    }
}
