decorate
- Duration -
lowMin: 3000.0
lowMax: 3000.0
- Image Path -
decorate.png
