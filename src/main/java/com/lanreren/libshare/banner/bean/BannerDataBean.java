/*
 * Holds one banner slide: either a drawable resource id or an image URL, plus title, link URL and
 * view type; each constructor sets only one of the two image sources and leaves the other null.
 */
package com.lanreren.libshare.banner.bean;

public class BannerDataBean {

  public Integer imageRes;//bannar图片的资源文件
  public String imageUrl;//banner图片的存储的url
  public String title;//每张图片对应的话题的topic
  public String linkUrl;
  public int viewType;

  public BannerDataBean(String imgUrl){
    this.imageUrl = imgUrl;
  }

  public BannerDataBean(String img, String topic, int viewType, String linkUrl) {
    this.imageUrl = img;
    this.title = topic;
    this.viewType = viewType;
    this.linkUrl = linkUrl;
  }

  public BannerDataBean(Integer imageRes, String topic, int viewType, String linkUrl) {
    this.imageRes = imageRes;
    this.title = topic;
    this.viewType = viewType;
    this.linkUrl = linkUrl;
  }
}
