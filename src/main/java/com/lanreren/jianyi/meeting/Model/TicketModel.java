/*
 * Pairs an int id with a ticket number kept as a String.
 */
package com.lanreren.jianyi.meeting.Model;

public class TicketModel {
    private int id;
    private String ticketNum;

    public int getId() {
        return id;
    }

    public String getTicketNum() {
        return ticketNum;
    }
}
