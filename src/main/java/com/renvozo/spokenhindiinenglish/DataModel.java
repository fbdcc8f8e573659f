package com.renvozo.spokenhindiinenglish;

/**
 * A row of a list: the title and description that TeluguGKData holds.
 */
public class DataModel extends TeluguGKData {

    public DataModel(String _title, String _content) {
        super(_title, _content);
    }
}
