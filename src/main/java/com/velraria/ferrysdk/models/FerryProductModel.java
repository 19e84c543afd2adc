/*
 * A ticket product with its price, sort order, quantity step and timed ticket type, plus a count
 * of how many of it sit in the cart, which callers keep up to date.
 */
package com.velraria.ferrysdk.models;

/** A ticket product of TicketProductsQuery's ticketsData (Gson), with its count in the cart. */
public class FerryProductModel extends ParcelableModel {
    private int ticketId;
    private String ticketDescription;
    private float ticketPrice;
    /**
     * Set to 1 by the initialiser; the value stays 1 when the source omits the field, because Gson
     * builds this class through its implicit no-argument constructor.
     */
    private float qtyMultipleOf = 1;
    private int sort;
    private Integer timedTicketTypeId;
    /**
     * The cart quantity; it starts at 0 and only callers change it.
     */
    private int ticketAddedToCart;

    public int getTicketId() { return ticketId; }
    public String getTicketDescription() { return ticketDescription; }
    public float getTicketPrice() { return ticketPrice; }
    public float getQtyMultipleOf() { return qtyMultipleOf; }
    public int getSort() { return sort; }
    public Integer getTimedTicketTypeId() { return timedTicketTypeId; }
    /**
     * Settable, so callers can fill in the timed type after the product is loaded.
     */
    public void setTimedTicketTypeId(Integer timedTicketTypeId) { this.timedTicketTypeId = timedTicketTypeId; }
    public int getTicketAddedToCart() { return ticketAddedToCart; }
    public void setTicketAddedToCart(int ticketAddedToCart) { this.ticketAddedToCart = ticketAddedToCart; }
}
