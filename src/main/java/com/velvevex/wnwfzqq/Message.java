package com.velvevex.wnwfzqq;

/**
 *EventBus事件
 *
 */
public class Message {

}
